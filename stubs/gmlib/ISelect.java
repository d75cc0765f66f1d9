/* Stand-in for the platform's gmlib.ISelect (not served by any registry): the host's selection handle, which this game never touches. */
package gmlib;

public interface ISelect {
}
