package app.ui.dialog;

// Marker argument type for ActionDialog's builder constructor.
public class NoOpDialogArgs {
}
