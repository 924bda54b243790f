/*
 * Empty marker class whose only public constructor takes a Byte and ignores it.
 */
package no.callelor.common

class DefaultsMarkerD private constructor() {
    @Suppress("UNUSED_PARAMETER")
    constructor(data: Byte) : this()
}
