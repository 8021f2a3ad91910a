// Part of the stand-in for the shop's API hosts (*.example), which cannot be reached here: one
// endpoint of the in-memory server.
package shopserver;

/**
 * Returns the reply's data (any value gson can write, a JsonElement, or null for no data), or
 * throws ApiFail for a code 0 answer. Calls are made while holding the Shop's lock.
 */
public interface Handler {
    Object handle(Req req);
}
