package no.callelor.common

/**
 * Companion holder of [MapAddFeatureCollection].
 */
public class MapAddFeatureCollectionCompanion private constructor()
