// Stand-in for the minified kotlinx.coroutines `ag` (Dispatchers): `d()` is the dispatcher for blocking calls.
package kotlinx.coroutines

object ag {
  fun d(): CoroutineDispatcher = Dispatchers.IO
}
