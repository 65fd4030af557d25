/*
 * Maps a JSON object with a single string field, type, to a TypeValue, and writes a TypeValueData
 * back as that same one-field object through Gson. read and writeTypeValue share one String
 * delegate that is fetched lazily from Gson and cached in a volatile field.
 */
package app.navigation2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class TypeValue extends TypeValueBase {

    TypeValue(final String type) {
        super(type);
    }

    public static final class TypeValueAdapter extends TypeAdapter {

        private final Gson gson;

        private volatile TypeAdapter typeAdapter;

        public TypeValueAdapter(final Gson gson) {
            this.gson = gson;
        }

        @java.lang.Override()
        public void write(final JsonWriter out, final Object value) throws IOException {
            // Passing anything other than a TypeValueData here fails the cast with
            // ClassCastException.
            this.writeTypeValue(out, (TypeValueData) value);
        }

        @java.lang.Override()
        public TypeValueData read(final JsonReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String type = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Only the exact key type is kept, and other keys are skipped with their values. A
                // repeated type key keeps its last non-null value, so {"type":"a","type":"b"}
                // gives b.
                if (_name.equals("type")) {
                    TypeAdapter adapter = typeAdapter;
                    if (adapter == null) {
                        adapter = gson.getAdapter(String.class);
                        typeAdapter = adapter;
                    }
                    type = (String) adapter.read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            // With no usable type key, as in {} or {"type": null}, a TypeValue is still returned,
            // but it holds a null type.
            return new TypeValue(type);
        }

        public void writeTypeValue(final JsonWriter writer, final TypeValueData typeValue) throws IOException {
            if (typeValue == null) {
                writer.nullValue();
                return;
            }
            // The type name is always written, as null when the value has no type, so writing and
            // then reading gives back the same type, null included, unless the writer drops null
            // entries.
            writer.beginObject();
            writer.name("type");
            if (typeValue.type() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = typeAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    typeAdapter = adapter;
                }
                adapter.write(writer, typeValue.type());
            }
            writer.endObject();
        }


    }
}
