// Stand-in for the dialog library's button callback.
package M0;

public interface n_2 {
    void onClick(o_2 dialog, e_2 which);
}
