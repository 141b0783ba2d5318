package androidx.base;

/** A class with the format and the api it serves. */
public class ClassEntry {

    public final Class aClass;

    public final String format;

    public final String api;

    public ClassEntry(Class aClass, String format, String api) {
        this.aClass = aClass;
        this.format = format;
        this.api = api;
    }
}
