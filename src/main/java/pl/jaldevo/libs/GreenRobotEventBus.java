package pl.jaldevo.libs;

/**
 * EventBus over greenrobot's; each instance is its own bus.
 */
public class GreenRobotEventBus implements EventBus {

	/**
	 * A private bus rather than the default one, so events reach only objects registered on this
	 * instance.
	 */
	private final org.greenrobot.eventbus.EventBus eventBus = new org.greenrobot.eventbus.EventBus();

	@Override
	public void post(Object event) {
		eventBus.post(event);
	}

	@Override
	public boolean isRegistered(Object object) {
		return eventBus.isRegistered(object);
	}

	@Override
	public void register(Object object) {
		// greenrobot throws if the object is already registered or has no @Subscribe methods.
		eventBus.register(object);
	}

	/**
	 * Unregistering an object that is not registered does nothing.
	 */
	@Override
	public void unregister(Object object) {
		if (eventBus.isRegistered(object)) {
			eventBus.unregister(object);
		}
	}
}
