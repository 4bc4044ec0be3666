/*
 * Contract for posting event objects and for registering, unregistering and checking registered
 * objects.
 */
package pl.jaldevo.libs;

public interface EventBus {
	
	void post(Object event);

	boolean isRegistered(Object object);
	void register(Object object);
	void unregister(Object object);
}
