/*
 * Four match phases a game can be in: lobby, warmup, in-game and restart.
 */
package de.IxdaRo.MoleCraft;

public enum GameState {
	LOBBY,
	WARMUP,
	INGAME,
	RESTART;
}
