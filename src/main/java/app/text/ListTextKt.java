/*
 * List helpers: filterNotNull copies the non-null elements into a new list. joinToString renders a
 * list through joinTo as the prefix, the separated elements, an optional truncation marker and the
 * postfix. appendElement chooses how each element is written, and joinToString$default fills
 * skipped arguments from a bit mask.
 */
package app.text;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public abstract class ListTextKt {
    /**
     * A transform takes precedence; otherwise null and CharSequence go to append(CharSequence),
     * which writes "null" for null, a Character goes in as a single char, and anything else goes
     * in as String.valueOf.
     */
    private static final <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) throws IOException {
        if (transform != null) {
            appendable.append(transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(String.valueOf(element));
        }
    }

    @NotNull
    public static final <T> List<T> filterNotNull(@NotNull List<? extends T> list) {
        // Capacity matches the input size; the result is shorter by the number of nulls skipped.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int index = 0; index < size; index++) {
            T element = list.get(index);
            if (element != null) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    @NotNull
    public static final <T> String joinToString(@NotNull List<? extends T> list, @NotNull CharSequence separator, @NotNull CharSequence prefix, @NotNull CharSequence postfix, int limit, @NotNull CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        return joinTo(list, new StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString();
    }

    @NotNull
    private static final <T, A extends Appendable> A joinTo(@NotNull List<? extends T> list, @NotNull A appendable, @NotNull CharSequence separator, @NotNull CharSequence prefix, @NotNull CharSequence postfix, int limit, @NotNull CharSequence truncated, Function1<? super T, ? extends CharSequence> transform) {
        try {
            appendable.append(prefix);
            int size = list.size();
            int count = 0;
            for (int index = 0; index < size; index++) {
                T element = list.get(index);
                count++;
                // count rises before the limit check, so a separator is written before the element
                // that exceeds the limit: [a, b, c] with ", ", limit 2 and truncated "..." gives
                // "a, b, ...".
                if (count > 1) {
                    appendable.append(separator);
                }
                // A negative limit means no limit.
                if (limit < 0 || count <= limit) {
                    appendElement(appendable, element, transform);
                } else {
                    break;
                }
            }
            // count can only exceed limit when the loop broke early, so a list of exactly limit
            // elements gets no marker, and an empty list yields just prefix plus postfix.
            if (limit >= 0 && count > limit) {
                appendable.append(truncated);
            }
            appendable.append(postfix);
            return appendable;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String joinToString$default(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        // Each set bit selects a default: 1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated,
        // 32 transform; mask 40 (8 + 32) resets only limit and transform.
        if ((mask & 1) != 0) {
            separator = "";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return joinToString(list, separator, prefix, postfix, limit, truncated, transform);
    }

    // Rethrows checked exceptions from Appendable without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
