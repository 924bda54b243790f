// Stand-in for Wire's internal `sanitize` under the minified package `com.b.a.a`.
package com.b.a.a

fun sanitize(value: String): String = com.squareup.wire.internal.sanitize(value)
