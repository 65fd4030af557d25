/*
 * Lists the feature flags, each paired with a fixed string that getRemoteConfigName returns;
 * getEntries hands back one ordered list of every constant.
 */
package app.data;

import org.jetbrains.annotations.NotNull;

public enum FeatureFlag {
    FASTEST_STORE_DELIVERY("delivery_v2"),
    QUICK_ORDER("quick_order"),
    QUICK_ORDER_CAROUSEL("quick_order_carousel"),
    NOTIFICATION_SETTINGS("notification_settings"),
    FLAVORS_TAB_V2("flavors_tab_v2");

    /**
     * Built once when the class initialises, so getEntries returns the same list on each call
     * instead of a fresh values() array.
     */
    private static final kotlin.enums.EnumEntries<FeatureFlag> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<FeatureFlag> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    private final String remoteConfigName;

    FeatureFlag(String remoteConfigName) {
        this.remoteConfigName = remoteConfigName;
    }

    @NotNull
    public final String getRemoteConfigName() {
        return remoteConfigName;
    }
}
