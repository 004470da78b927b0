// Stand-in for the cn.zero common library (not served): gives a new holder for each banner page.
package cn.zero.android.common.view.banner.holder;

public interface CBViewHolderCreator<H extends Holder> {
    H createHolder();
}
