package app.firstaid;

/**
 * Carries the fragment and the chosen action's string id, send_location or nearest_hospital, to
 * the location listener.
 */
public final class LocationTarget {
    public final MainMenuFragment fragment;
    public final int option;

    public LocationTarget(MainMenuFragment mainMenuFragment, int option) {
        this.fragment = mainMenuFragment;
        this.option = option;
    }
}
