package no.callelor.common

/**
 * Companion holder of [MachineTeams].
 */
public class MachineTeamsCompanion private constructor()
