/*
 * Wraps a loyalty_summary_fragment layout rooted at a ScrollView and exposes its five text views
 * as final fields. Both inflate overloads go through bind, which looks up each child by id in a
 * fixed order. It then either returns a binding with every field set or throws an exception naming
 * the first id it could not find. Because the fields are final and bind never passes null to the
 * constructor, callers can read them without null checks.
 */
package com.talsabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsabex.R;

/**
 * A view binding for {@link com.talsabex.R.layout#loyalty_summary_fragment}.
 */
public final class LoyaltySummaryFragmentBinding implements ViewBinding {
    /**
     * The ScrollView root; bind casts the view it receives to this type only after all five
     * children have been found.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView faqA0TextView;

    @NonNull
    public final TextView faqA1TextView;

    @NonNull
    public final TextView faqQ0TextView;

    @NonNull
    public final TextView faqQ1TextView;

    @NonNull
    public final TextView programSuperDefinitionTextView;

    private LoyaltySummaryFragmentBinding(@NonNull ScrollView rootView,
            @NonNull TextView faqA0TextView, @NonNull TextView faqA1TextView,
            @NonNull TextView faqQ0TextView, @NonNull TextView faqQ1TextView,
            @NonNull TextView programSuperDefinitionTextView) {
        this.rootView = rootView;
        this.faqA0TextView = faqA0TextView;
        this.faqA1TextView = faqA1TextView;
        this.faqQ0TextView = faqQ0TextView;
        this.faqQ1TextView = faqQ1TextView;
        this.programSuperDefinitionTextView = programSuperDefinitionTextView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static LoyaltySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoyaltySummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attachment is done below with addView, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.loyalty_summary_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoyaltySummaryFragmentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The five lookups run in this order, and the order decides which id the exception
            // reports when several views are missing.
            id = R.id.faqA0TextView;
            TextView faqA0TextView = ViewBindings.findChildViewById(rootView, id);
            if (faqA0TextView == null) {
                break missingId;
            }

            id = R.id.faqA1TextView;
            TextView faqA1TextView = ViewBindings.findChildViewById(rootView, id);
            if (faqA1TextView == null) {
                break missingId;
            }

            id = R.id.faqQ0TextView;
            TextView faqQ0TextView = ViewBindings.findChildViewById(rootView, id);
            if (faqQ0TextView == null) {
                break missingId;
            }

            id = R.id.faqQ1TextView;
            TextView faqQ1TextView = ViewBindings.findChildViewById(rootView, id);
            if (faqQ1TextView == null) {
                break missingId;
            }

            // Last lookup. If every earlier view exists but this one does not, the exception names
            // programSuperDefinitionTextView.
            id = R.id.programSuperDefinitionTextView;
            TextView programSuperDefinitionTextView = ViewBindings.findChildViewById(rootView, id);
            if (programSuperDefinitionTextView == null) {
                break missingId;
            }

            // The ScrollView cast comes last, so a missing child is reported before a wrong root
            // type would raise ClassCastException.
            return new LoyaltySummaryFragmentBinding((ScrollView) rootView, faqA0TextView,
                    faqA1TextView, faqQ0TextView, faqQ1TextView, programSuperDefinitionTextView);
        }
        // Trace: if faqA0TextView exists but faqA1TextView does not, id equals R.id.faqA1TextView
        // at the break. The message then ends with that id's package-qualified resource name, and
        // faqQ0TextView, faqQ1TextView and programSuperDefinitionTextView are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
