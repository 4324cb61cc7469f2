// In-memory stand-in for Realm, used because Realm's native library does not load on the JVM.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;

/**
 * Conditions on the rows of one class, all of which must hold. Field names are the Java field
 * names. The rows are read when findFirst or findAll runs.
 */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Keeps rows whose String field equals the value exactly (null matches null).
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = stringField(fieldName);
        conditions.add(row -> Objects.equals(Realm.read(field, row), value));
        return this;
    }

    /**
     * Keeps rows whose whole String field matches the pattern, where '*' stands for any run of
     * characters and '?' for one character. A null field value never matches.
     */
    public RealmQuery<E> like(String fieldName, String pattern, Case casing) {
        Field field = stringField(fieldName);
        if (pattern == null) {
            throw new IllegalArgumentException("Pattern must not be null");
        }
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        int flags = Pattern.DOTALL;
        if (casing == Case.INSENSITIVE) {
            flags |= Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
        }
        Pattern compiled = Pattern.compile(regex.toString(), flags);
        conditions.add(row -> {
            Object value = Realm.read(field, row);
            return value != null && compiled.matcher((String) value).matches();
        });
        return this;
    }

    /**
     * @return the first matching row in storage order, or null when none matches
     */
    public E findFirst() {
        for (RealmObject row : realm.table(clazz)) {
            if (matches(row)) {
                return clazz.cast(row);
            }
        }
        return null;
    }

    /**
     * @return every matching row in storage order
     */
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        for (RealmObject row : realm.table(clazz)) {
            if (matches(row)) {
                results.add(clazz.cast(row));
            }
        }
        return results;
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    private Field stringField(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        if (field.getType() != String.class) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a String");
        }
        return field;
    }
}
