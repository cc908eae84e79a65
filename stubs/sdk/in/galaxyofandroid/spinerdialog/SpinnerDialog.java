// Stand-in for the SpinnerDialog library (in.galaxyofandroid.spinerdialog, a JitPack library the
// registry does not serve): a plain dialog with a title, a search field and the list of items;
// typing filters the list, tapping an item hands it (and its place in the full list) to the
// listener and closes the dialog.
package in.galaxyofandroid.spinerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Builds a new dialog on each showSpinerDialog call. The search box filters a copy of the items
 * through ArrayAdapter's filter. A tap on an item reports the string and its index in the full
 * list, then dismisses the dialog.
 */
public class SpinnerDialog {
  private final Activity context;
  private final ArrayList<String> items;
  private final String dialogTitle;
  private final int style;
  private OnSpinerItemClick onSpinerItemClick;
  private AlertDialog alertDialog;

  public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle) {
    this(activity, items, dialogTitle, 0);
  }

  public SpinnerDialog(Activity activity, ArrayList<String> items, String dialogTitle, int style) {
    this.context = activity;
    this.items = items;
    this.dialogTitle = dialogTitle;
    this.style = style;
  }

  public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick) {
    this.onSpinerItemClick = onSpinerItemClick;
  }

  public void showSpinerDialog() {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    final EditText searchBox = new EditText(context);
    searchBox.setHint("Search");
    final ListView listView = new ListView(context);
    final ArrayAdapter<String> adapter =
        new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
    listView.setAdapter(adapter);
    layout.addView(searchBox, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    layout.addView(listView, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    searchBox.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        adapter.getFilter().filter(s.toString());
      }
    });
    listView.setOnItemClickListener((parent, view, position, id) -> {
      String picked = adapter.getItem(position);
      if (onSpinerItemClick != null) {
        // indexOf returns the first match, so if two items share a label, the position of the
        // first one is reported.
        onSpinerItemClick.onClick(picked, items.indexOf(picked));
      }
      closeSpinerDialog();
    });

    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle(dialogTitle);
    builder.setView(layout);
    builder.setNegativeButton("Close", (dialog, which) -> dialog.dismiss());
    alertDialog = builder.create();
    if (style != 0 && alertDialog.getWindow() != null) {
      alertDialog.getWindow().getAttributes().windowAnimations = style;
    }
    alertDialog.show();
  }

  public void closeSpinerDialog() {
    if (alertDialog != null) {
      alertDialog.dismiss();
    }
  }
}
