// Stand-in for the throwable `com.b.a.k`, a minified name that no served package holds: the code only tests for it with `is k`; nothing throws it.
package com.b.a

class k(message: String? = null) : RuntimeException(message)
