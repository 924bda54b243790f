/*
 * Stateless class whose one public constructor accepts a byte and ignores it.
 */
package no.callelor.common

class DefaultsMarker private constructor() {
    constructor(marker: Byte) : this()
}
