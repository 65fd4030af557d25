/*
 * Event subscriber tied to one ContentCardsFragment given at construction; each trigger passes the
 * event object to b_2.a and then calls the fragment class's static r with that fragment and null.
 */
package app.contentcards;

import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsListener implements IEventSubscriber {

    public final ContentCardsFragment fragment;

    public ContentCardsListener(ContentCardsFragment contentCardsFragment) {
        this.fragment = contentCardsFragment;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        ContentCardsFragment fragment = this.fragment;
        android.support.v4.media.session.b_2.a(obj);
        ContentCardsFragment.r(fragment, null);
    }
}
