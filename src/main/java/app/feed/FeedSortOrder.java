/*
 * Sort choices for the feed, each holding a string resource id used as its title; entries is built
 * once from values() and lists them in declaration order.
 */
package app.feed;

import com.talsabex.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedSortOrder {
    MOST_RECENT(R.string.most_recent),
    MOST_POPULAR(R.string.most_popular),
    GRAVEYARD(R.string.graveyard);

    private static final EnumEntries<FeedSortOrder> entries = EnumEntriesKt.enumEntries(values());
    private final int title;

    FeedSortOrder(int title) {
        this.title = title;
    }

    @NotNull
    public static EnumEntries<FeedSortOrder> getEntries() {
        return entries;
    }

    public final int getTitle() {
        return this.title;
    }
}
