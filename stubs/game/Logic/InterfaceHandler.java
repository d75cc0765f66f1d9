/*
 * Stand-in for the platform's game.Logic.InterfaceHandler (not served by any registry): the
 * service a game may hand to its host; this game hands none.
 */
package game.Logic;

public interface InterfaceHandler {
}
