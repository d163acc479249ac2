// Stand-in for a single-method function interface that TaskDispatcher implements.
package c1;

public interface i_2 {
    Object apply(Object obj);
}
