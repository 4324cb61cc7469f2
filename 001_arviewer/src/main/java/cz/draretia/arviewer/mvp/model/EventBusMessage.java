package cz.draretia.arviewer.mvp.model;

import java.util.List;

/**
 * Event payload. The list is stored as given, so later changes to it are visible to receivers.
 */
public class EventBusMessage {
    /**
     * Intereset list
     */
    private final List<Interest> interests;

    /**
     * Constructor
     *
     * @param interests interest
     */
    public EventBusMessage(final List<Interest> interests) {
        this.interests = interests;
    }

    /**
     * Get interest
     *
     * @return interest
     */
    public List<Interest> getInterests() {
        return interests;
    }
}
