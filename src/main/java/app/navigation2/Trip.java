/*
 * Reads and writes the JSON for one route leg through Gson, building a Trip from the fields it
 * recognises. TripAdapter.read consumes a single object and maps the keys distance, duration,
 * duration_typical, summary, admins, steps, incidents and annotation onto constructor arguments,
 * skipping everything else. writeTrip emits those eight keys in the same order from a RouteLeg.
 * Nested lists and the annotation are handed to delegate adapters obtained from the shared Gson
 * instance; each is fetched once and cached in a field used by both directions.
 */
package app.navigation2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Value built by the adapter. The constructor forwards all eight values, any of which may be null,
 * to the base unchanged.
 */
final class Trip extends TripBase {

    Trip(final Double distance, final Double duration, final Double durationTypical, final String summary, final List admins, final List steps, final List incidents, final Annotation annotation) {
        super(distance, duration, durationTypical, summary, admins, steps, incidents, annotation);
    }

    public static final class TripAdapter extends TypeAdapter {

        private final Gson gson;

        /**
         * Holds the adapter for a List of Admin. It is obtained with a parameterized TypeToken so
         * Gson decodes each element as an Admin rather than as a generic map; the steps and
         * incidents fields follow the same pattern for their element types.
         */
        private volatile TypeAdapter adminsAdapter;

        private volatile TypeAdapter annotationAdapter;

        /**
         * One Double delegate serves distance, duration and duration_typical. Like every delegate
         * field here, it is null until first use; volatile publishes the stored reference to other
         * threads, and a race only means Gson may be asked for the adapter twice.
         */
        private volatile TypeAdapter doubleAdapter;

        private volatile TypeAdapter incidentsAdapter;

        private volatile TypeAdapter stepsAdapter;

        private volatile TypeAdapter stringAdapter;

        public TripAdapter(final Gson gson) {
            this.gson = gson;
        }

        @java.lang.Override()
        public void write(final JsonWriter out, final Object value) throws IOException {
            // Any value that is not a RouteLeg makes this cast throw ClassCastException.
            this.writeTrip(out, (RouteLeg) value);
        }

        @java.lang.Override()
        public RouteLeg read(final JsonReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
            // A bare JSON null maps to a null leg instead of a Trip.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            Double distance = null;
            Double duration = null;
            Double durationTypical = null;
            String summary = null;
            List admins = null;
            List steps = null;
            List incidents = null;
            Annotation annotation = null;
            // Keys may appear in any order. A repeated key overwrites the earlier value, so the
            // last non-null occurrence wins.
            while (in.hasNext()) {
                String _name = in.nextName();
                // Explicit nulls are consumed and dropped, leaving the variable null exactly as if
                // the key were absent.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "distance":
                        TypeAdapter adapter = doubleAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Double.class);
                            doubleAdapter = adapter;
                        }
                        distance = (Double) adapter.read(in);
                        break;
                    case "duration":
                        adapter = doubleAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Double.class);
                            doubleAdapter = adapter;
                        }
                        duration = (Double) adapter.read(in);
                        break;
                    // The snake_case key duration_typical is the JSON name for durationTypical.
                    // writeTrip uses the same spelling, so its output can be read back here.
                    case "duration_typical":
                        adapter = doubleAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Double.class);
                            doubleAdapter = adapter;
                        }
                        durationTypical = (Double) adapter.read(in);
                        break;
                    case "summary":
                        adapter = stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        summary = (String) adapter.read(in);
                        break;
                    case "admins":
                        adapter = adminsAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Admin.class));
                            adminsAdapter = adapter;
                        }
                        admins = (List) adapter.read(in);
                        break;
                    case "steps":
                        adapter = stepsAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Step.class));
                            stepsAdapter = adapter;
                        }
                        steps = (List) adapter.read(in);
                        break;
                    case "incidents":
                        adapter = incidentsAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(TypeToken.getParameterized(List.class, AlertInfo.class));
                            incidentsAdapter = adapter;
                        }
                        incidents = (List) adapter.read(in);
                        break;
                    case "annotation":
                        adapter = annotationAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(Annotation.class);
                            annotationAdapter = adapter;
                        }
                        annotation = (Annotation) adapter.read(in);
                        break;
                    default:
                        // Unrecognised keys are skipped, value and all. For {"distance": 1200.5,
                        // "extra": [1, 2], "summary": "A"}, the result has distance 1200.5,
                        // summary A and the other six values null.
                        in.skipValue();
                }
            }
            in.endObject();
            return new Trip(distance, duration, durationTypical, summary, admins, steps, incidents, annotation);
        }

        public void writeTrip(final JsonWriter writer, final RouteLeg routeLeg) throws IOException {
            if (routeLeg == null) {
                writer.nullValue();
                return;
            }
            // All eight names are written in a fixed order even when a value is null. The writer's
            // serializeNulls setting decides whether those null entries are kept or dropped.
            writer.beginObject();
            writer.name("distance");
            if (routeLeg.distance() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = doubleAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Double.class);
                    doubleAdapter = adapter;
                }
                adapter.write(writer, routeLeg.distance());
            }
            writer.name("duration");
            if (routeLeg.duration() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = doubleAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Double.class);
                    doubleAdapter = adapter;
                }
                adapter.write(writer, routeLeg.duration());
            }
            writer.name("duration_typical");
            if (routeLeg.durationTypical() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = doubleAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Double.class);
                    doubleAdapter = adapter;
                }
                adapter.write(writer, routeLeg.durationTypical());
            }
            writer.name("summary");
            if (routeLeg.summary() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, routeLeg.summary());
            }
            writer.name("admins");
            if (routeLeg.admins() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = adminsAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Admin.class));
                    adminsAdapter = adapter;
                }
                // The list is written element by element through Gson's Admin adapter. A non-null
                // empty list becomes [] rather than null, and reading [] back gives an empty list,
                // not null.
                adapter.write(writer, routeLeg.admins());
            }
            writer.name("steps");
            if (routeLeg.steps() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = stepsAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(TypeToken.getParameterized(List.class, Step.class));
                    stepsAdapter = adapter;
                }
                adapter.write(writer, routeLeg.steps());
            }
            writer.name("incidents");
            if (routeLeg.incidents() == null) {
                writer.nullValue();
            } else {
                TypeAdapter adapter = incidentsAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(TypeToken.getParameterized(List.class, AlertInfo.class));
                    incidentsAdapter = adapter;
                }
                adapter.write(writer, routeLeg.incidents());
            }
            writer.name("annotation");
            if (routeLeg.annotation() == null) writer.nullValue();
            else {
                TypeAdapter adapter = annotationAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(Annotation.class);
                    annotationAdapter = adapter;
                }
                adapter.write(writer, routeLeg.annotation());
            }
            writer.endObject();
        }
    }
}
