// Stand-in for the dialog library's theme choice: dark or light.
package M0;

public enum r_2 {
    DARK,
    LIGHT
}
