// Stand-in for kotlinx.serialization.json.Json (renamed): the app's serializers run over the published
// kotlinx.serialization.json element types. Unknown keys are ignored, absent ones keep their defaults, and
// defaults are written.
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public class SerializerImpl {
    public final String encodeToString(Serializer serializer, Object value) {
        return encodeToJsonElement(serializer, value).toString();
    }

    public final JsonElement encodeToJsonElement(Serializer serializer, Object value) {
        return TreeEncoder.encode(serializer, value);
    }

    /** The text comes first, unlike Json.decodeFromString. */
    public final Object decodeFromString(String text, Serializer serializer) {
        JsonElement element = Json.Default.parseToJsonElement(text);
        // A top-level null gives null without calling the serializer, whereas Json throws when the
        // serializer does not accept null.
        return element instanceof JsonNull ? null : serializer.deserialize(new TreeDecoder(element, null));
    }

    /** Writes one value, or the elements of one structure, into JSON elements. */
    static final class TreeEncoder implements Encoder, CompositeEncoder {
        private final TreeEncoder parent;
        private final Object kind;
        private final LinkedHashMap<String, JsonElement> fields = new LinkedHashMap<>();
        private final ArrayList<JsonElement> items = new ArrayList<>();
        private String key;
        JsonElement result = JsonNull.INSTANCE;

        TreeEncoder(TreeEncoder parent, Object kind) {
            this.parent = parent;
            this.kind = kind;
        }

        static JsonElement encode(Serializer serializer, Object value) {
            TreeEncoder encoder = new TreeEncoder(null, null);
            if (value != null) {
                serializer.serialize(encoder, value);
            }
            return encoder.result;
        }

        @Override
        public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
            return new TreeEncoder(this, descriptor.getKind());
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
            parent.result = kind == DescriptorKind.LIST ? new JsonArray(items) : new JsonObject(fields);
        }

        @Override
        public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
            return true;
        }

        /** A map's keys come at even indices and become the object's keys. */
        @Override
        public void encodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer, Object value) {
            JsonElement element = encode(serializer, value);
            if (kind == DescriptorKind.LIST) {
                items.add(element);
            } else if (kind != DescriptorKind.MAP) {
                fields.put(descriptor.getElementName(index), element);
            } else if (index % 2 == 0) {
                // A key that encodes to an object or array fails here with ClassCastException,
                // whereas Json by default rejects such keys with its own encoding exception.
                key = ((JsonPrimitive) element).getContent();
            } else {
                fields.put(key, element);
            }
        }

        @Override
        public void encodeInt(int value) {
            result = JsonElementKt.JsonPrimitive(value);
        }

        @Override
        public void encodeLong(long value) {
            result = JsonElementKt.JsonPrimitive(value);
        }

        @Override
        public void encodeString(String value) {
            result = JsonElementKt.JsonPrimitive(value);
        }

        @Override
        public void encodeBoolean(boolean value) {
            result = JsonElementKt.JsonPrimitive(value);
        }

        @Override
        public void encodeNull() {
            result = JsonNull.INSTANCE;
        }
    }

    /** Reads one value, or the elements of one structure, from a JSON element. */
    static final class TreeDecoder implements Decoder, CompositeDecoder {
        private final JsonElement value;
        private final Object kind;
        private ArrayList<String> keys;
        private int index = -1;

        TreeDecoder(JsonElement value, Object kind) {
            this.value = value;
            this.kind = kind;
        }

        @Override
        public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
            Object kind = descriptor.getKind();
            if (kind == DescriptorKind.LIST ? !(value instanceof JsonArray) : !(value instanceof JsonObject)) {
                throw new SerializerException("Expected " + (kind == DescriptorKind.LIST ? "an array" : "an object") + " for " + descriptor.getSerialName() + ", but had " + value);
            }
            TreeDecoder decoder = new TreeDecoder(value, kind);
            if (kind == DescriptorKind.MAP) {
                decoder.keys = new ArrayList<>(((JsonObject) value).keySet());
            }
            return decoder;
        }

        /** Elements of a class come in descriptor order; those absent from the object are skipped. */
        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            if (kind == DescriptorKind.LIST) {
                return ++index < ((JsonArray) value).size() ? index : -1;
            }
            if (kind == DescriptorKind.MAP) {
                return ++index < keys.size() * 2 ? index : -1;
            }
            while (++index < descriptor.getElementsCount()) {
                if (((JsonObject) value).containsKey(descriptor.getElementName(index))) {
                    return index;
                }
            }
            return -1;
        }

        @Override
        public Object decodeSerializableElement(SerialDescriptor descriptor, int index, Serializer serializer) {
            JsonElement element = kind == DescriptorKind.LIST ? ((JsonArray) value).get(index)
                    : kind != DescriptorKind.MAP ? ((JsonObject) value).get(descriptor.getElementName(index))
                    : index % 2 == 0 ? JsonElementKt.JsonPrimitive(keys.get(index / 2)) : ((JsonObject) value).get(keys.get(index / 2));
            // A JSON null gives null for any element serializer, whereas Json by default throws
            // when that serializer does not accept null.
            return element instanceof JsonNull ? null : serializer.deserialize(new TreeDecoder(element, null));
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
        }

        private String content() {
            if (!(value instanceof JsonPrimitive) || value instanceof JsonNull) {
                throw new SerializerException("Expected a value, but had " + value);
            }
            return ((JsonPrimitive) value).getContent();
        }

        @Override
        public int decodeInt() {
            return (int) decodeNumber(Integer.MIN_VALUE, Integer.MAX_VALUE);
        }

        @Override
        public long decodeLong() {
            return decodeNumber(Long.MIN_VALUE, Long.MAX_VALUE);
        }

        private long decodeNumber(long min, long max) {
            String text = content();
            try {
                long number = Long.parseLong(text);
                if (number >= min && number <= max) {
                    return number;
                }
            } catch (NumberFormatException notANumber) {
                // reported below
            }
            throw new SerializerException("Expected a whole number in range, but had " + text);
        }

        @Override
        public String decodeString() {
            // Takes the content of any primitive as text, so unquoted numbers and booleans pass,
            // whereas Json by default requires a quoted string here.
            return content();
        }

        @Override
        public boolean decodeBoolean() {
            String text = content();
            if (!text.equals("true") && !text.equals("false")) {
                throw new SerializerException("Expected a boolean, but had " + text);
            }
            return text.equals("true");
        }
    }
}
