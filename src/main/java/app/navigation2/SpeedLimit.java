/*
 * Converts speed-limit JSON objects to and from the SpeedLimit value type for Gson. The nested
 * adapter's read walks one object, keeps the four fields it recognises and builds a SpeedLimit
 * from them. writeSpeedLimit emits the same four names in a fixed order, and write only casts its
 * argument and delegates to it. Delegate adapters for Integer, String and Boolean are fetched from
 * the shared Gson instance on first use and cached in fields that reading and writing both use.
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

/**
 * Concrete value produced by the adapter. The constructor forwards its four values unchanged to
 * the base, and any of them may be null when the JSON lacked that field.
 */
final class SpeedLimit extends SpeedLimitBase  {

    SpeedLimit(final Integer speed, final String unit, final Boolean unknown, final Boolean none) {
        super(speed, unit, unknown, none);
    }

    public static final class SpeedLimitAdapter extends TypeAdapter {

        private final Gson gson;

        /**
         * Shared by the unknown and none fields because both are Boolean. Like the other delegate
         * fields, it starts null and is filled on first use; volatile makes a stored delegate
         * visible to other threads, and if two threads race, each fetches one from Gson and the
         * last store stays.
         */
        private volatile TypeAdapter flagAdapter;

        private volatile TypeAdapter speedAdapter;

        private volatile TypeAdapter unitAdapter;

        public SpeedLimitAdapter(final Gson gson) {
            this.gson = gson;
        }

        @java.lang.Override()
        public void write(final JsonWriter out, final Object value) throws IOException {
            // The cast throws ClassCastException for any value that is not a SpeedLimitData.
            this.writeSpeedLimit(out, (SpeedLimitData) value);
        }

        @java.lang.Override()
        public SpeedLimitData read(final JsonReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
            // A top-level JSON null yields a null result rather than an object.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            // Any other non-object token, such as an array or a bare number, makes beginObject
            // fail here.
            in.beginObject();
            Integer speed = null;
            String unit = null;
            
            Boolean unknown = null;
            
            Boolean none = null;

            while (in.hasNext()) {
                String _name = in.nextName();
                // An explicit null is consumed and ignored, so {"speed": null} leaves speed null
                // just as an absent key would.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Names are matched case-sensitively, and a key seen twice keeps its last non-null
                // value, so {"speed":50,"speed":30} gives 30.
                switch (_name) {
                    case "speed":
                        TypeAdapter adapter = speedAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Integer.class);
                            speedAdapter = adapter;
                        }
                        speed = (Integer) adapter.read(in);
                        break;
                    case "unit":
                        adapter = unitAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            unitAdapter = adapter;
                        }
                        unit = (String) adapter.read(in);
                        break;
                    case "unknown":
                        adapter = flagAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            flagAdapter = adapter;
                        }
                        unknown = (Boolean) adapter.read(in);
                        break;
                    case "none":
                        adapter = flagAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Boolean.class);
                            flagAdapter = adapter;
                        }
                        none = (Boolean) adapter.read(in);
                        break;
                    default:
                        // Unknown keys are skipped together with their whole value, nested objects
                        // included, so extra fields do not break parsing.
                        in.skipValue();
                }
            }
            in.endObject();
            // Fields never seen stay null, so {} gives a SpeedLimit whose four values are all
            // null.
            return new SpeedLimit(speed, unit, unknown, none);
        }

        public void writeSpeedLimit(final JsonWriter writer, final SpeedLimitData speedLimit) throws IOException {
            if (speedLimit == null) {
                writer.nullValue();
                return;
            }
            // All four names are always written in this order, with nullValue standing in for
            // missing values. The writer's serializeNulls setting decides whether a name paired
            // with null actually appears in the output.
            writer.beginObject();
            writer.name("speed");
            if (speedLimit.speed() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = speedAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Integer.class);
                    speedAdapter = adapter;
                }
                adapter.write(writer, speedLimit.speed());
            }
            writer.name("unit");
            if (speedLimit.unit() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = unitAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    unitAdapter = adapter;
                }
                adapter.write(writer, speedLimit.unit());
            }
            writer.name("unknown");
            if (speedLimit.unknown() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = flagAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    flagAdapter = adapter;
                }
                adapter.write(writer, speedLimit.unknown());
            }
            writer.name("none");
            if (speedLimit.none() == null) writer.nullValue();
            else {
                TypeAdapter adapter = flagAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Boolean.class);
                    flagAdapter = adapter;
                }
                adapter.write(writer, speedLimit.none());
            }
            writer.endObject();
        }
    }
}
