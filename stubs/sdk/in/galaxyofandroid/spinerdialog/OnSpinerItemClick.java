// Stand-in for the SpinnerDialog library (in.galaxyofandroid.spinerdialog, a JitPack library the
// registry does not serve): the callback for the item picked in the list.
package in.galaxyofandroid.spinerdialog;

public interface OnSpinerItemClick {
  void onClick(String item, int position);
}
