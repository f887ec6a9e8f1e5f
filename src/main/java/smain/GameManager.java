/*
 * Round phases: LOBBY, then SCHUTZ protection time, then GAME, then RESTART before shutdown.
 */
package smain;

public enum GameManager {
	LOBBY, SCHUTZ, GAME, RESTART
}
