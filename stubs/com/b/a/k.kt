// Stand-in for the minified Wire throwable `com.b.a.k`: the code only tests for it with `is k`; nothing throws it.
package com.b.a

class k(message: String? = null) : RuntimeException(message)
