package pl.jaldevo;

/**
 * Process-wide cache of promoted events.
 */
public class PromotedEventsProvider {

    private static PromotedEventsProvider instance;

    public static synchronized PromotedEventsProvider getInstance() {
        if (instance == null) {
            instance = new PromotedEventsProvider();
        }
        return instance;
    }

    /**
     * Drops the cached provider, so the next getInstance starts empty.
     */
    public void nullify() {
        // Locks the class object, the same lock the static synchronized getInstance holds.
        synchronized (PromotedEventsProvider.class) {
            instance = null;
        }
    }
}
