// Stand-in for a single-method function interface that TaskDispatcher implements.
package K2;

public interface e_2 {
    Object apply(Object obj);
}
