// Stand-in for the component container that a component factory is handed.
package E;

public interface e_2 {
}
