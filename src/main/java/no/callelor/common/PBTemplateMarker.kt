/*
 * Holds no state; its only public constructor takes a Byte it ignores.
 */
package no.callelor.common

class PBTemplateMarker private constructor() {
    constructor(marker: Byte) : this()
}
