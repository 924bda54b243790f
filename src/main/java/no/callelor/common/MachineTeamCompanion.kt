package no.callelor.common

/**
 * Companion holder of [MachineTeam].
 */
public class MachineTeamCompanion private constructor()
