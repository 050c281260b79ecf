/*
 * Converts values to and from JSON strings through a JsonConverter, using Gson's TypeToken to
 * build parameterized list, set and map types. decode reads a kind character and up to two classes
 * from DataInfo to choose single-value, list, map or set decoding. Null input gives null in either
 * direction. Collection elements are first parsed by the generic type, then each one is serialized
 * again and re-parsed with its own class.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GsonTypeConverter implements ValueCodec {
    public final JsonConverter parser;

    public GsonTypeConverter(JsonConverter jsonConverter) {
        if (jsonConverter == null) {
            throw new NullPointerException("Parser should not be null");
        }
        this.parser = jsonConverter;
    }

    @Override
    public String encode(Object obj) {
        if (obj == null) {
            return null;
        }
        return this.parser.toJson(obj);
    }

    @Override
    public Object decode(String str, DataInfo dataInfo) {
        Object deserializeValue;
        if (str == null) {
            return null;
        }
        // The null-string check comes first, so a null string with a null dataInfo returns null
        // rather than failing here.
        Preconditions3.checkNotNull("data info", dataInfo);
        Class<?> firstClass = dataInfo.firstClass;
        Class<?> secondClass = dataInfo.secondClass;
        // '0' single value, '1' list, '2' map, '3' set
        char kind = dataInfo.kind;
        if (kind == '0') {
            deserializeValue = deserializeValue(str, firstClass);
        } else if (kind == '1') {
            deserializeValue = deserializeList(str, firstClass);
        } else if (kind == '2') {
            deserializeValue = deserializeMap(str, firstClass, secondClass);
        } else {
            // Any kind character other than '0' to '3' yields null rather than an error.
            deserializeValue = kind == '3' ? deserializeSet(str, firstClass) : null;
        }
        return deserializeValue;
    }

    public final Object deserializeValue(String str, Class<?> type) {
        return this.parser.fromJson(str, (Class<?>) type);
    }

    public final Object deserializeList(String str, Class<?> type) {
        // With no element class the string is ignored and an empty list is returned. The set and
        // map methods do the same when a class they need is null.
        if (type == null) {
            return new ArrayList();
        }
        List<Object> list = (List) this.parser.fromJson(str, TypeToken.getParameterized(List.class, type).getType());
        for (int i = 0; i < list.size(); i++) {
            // Each element is round-tripped through toJson and fromJson with the element class and
            // written back at its index, so the list returned is the one the parser produced.
            list.set(i, this.parser.fromJson(this.parser.toJson(list.get(i)), (Class<?>) type));
        }
        return list;
    }

    public final Object deserializeSet(String str, Class<?> type) {
        HashSet hashSet = new HashSet();
        if (type == null) {
            return hashSet;
        }
        for (Object obj : (Set) this.parser.fromJson(str, TypeToken.getParameterized(Set.class, type).getType())) {
            hashSet.add(this.parser.fromJson(this.parser.toJson(obj), (Class<?>) type));
        }
        return hashSet;
    }

    public final Object deserializeMap(String str, Class<?> keyType, Class<?> valueType) {
        HashMap hashMap = new HashMap();
        if (keyType == null || valueType == null) {
            return hashMap;
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.parser.fromJson(str, TypeToken.getParameterized(Map.class, keyType, valueType).getType())).entrySet()) {
            // Keys and values are each re-parsed with their own class. If two keys become equal
            // after that, the later entry overwrites the earlier one in the HashMap.
            hashMap.put(this.parser.fromJson(this.parser.toJson(entry.getKey()), (Class<?>) keyType), this.parser.fromJson(this.parser.toJson(entry.getValue()), (Class<?>) valueType));
        }
        return hashMap;
    }
}
