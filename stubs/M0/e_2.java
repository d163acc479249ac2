// Stand-in for the dialog library's button names, passed to a click callback.
package M0;

public enum e_2 {
    POSITIVE,
    NEGATIVE
}
