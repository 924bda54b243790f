package no.callelor.common

/**
 * Companion holder of [PBMachineTeam].
 */
public class MachineTeamCompanion private constructor()
