package androidx.base;

/** A name linked to the node after it. */
public class NamedNode {

    public final String name;

    public final NamedNode next;

    public NamedNode(String name, NamedNode next) {
        this.name = name;
        this.next = next;
    }
}
