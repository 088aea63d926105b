package util;

/** The customer's order counts that the profile screen shows. */
public final class ProfileStats {
    public static final ProfileStats INSTANCE = new ProfileStats();
    public static int totalCount;
    public static int completedCount;
    public static int pendingCount;

    private ProfileStats() {
    }
}
