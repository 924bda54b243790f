// Stand-in for okio's ByteString under its minified names `j.f` and `j.ByteString`.
// Its minified members (`j.f.b` for EMPTY, `.e()` for size) are declared in com.b.a.w and com.b.a.r.
package j

typealias f = okio.ByteString
typealias ByteString = okio.ByteString
