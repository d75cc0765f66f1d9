/* Stand-in for the platform's gmlib.IGame (not served by any registry): the host's game handle, which this game never touches. */
package gmlib;

public interface IGame {
}
