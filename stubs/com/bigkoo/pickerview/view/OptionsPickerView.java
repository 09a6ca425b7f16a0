// Stand-in for Android-PickerView (com.bigkoo.pickerview + com.contrarywind wheelview), written for this project because the library is not served.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One to three linked wheels (ids options1, options2, options3): the second wheel shows
 * options2Items[first], the third options3Items[first][second]. A level passed as null is hidden.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView[] mWheels;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheels = mountWheels("options1", "options2", "options3");
        mWheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> showSecond());
        mWheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> showThird());
        setPicker(null, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mWheels[0].setVisibility(options1Items == null ? View.GONE : View.VISIBLE);
        mWheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheels[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        mWheels[0].setItems(texts(options1Items));
        showSecond();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mWheels[0].setCurrentItem(option1);
        mWheels[1].setItems(texts(at(mOptions2Items, mWheels[0].getCurrentItem())));
        mWheels[1].setCurrentItem(option2);
        mWheels[2].setItems(texts(at(at(mOptions3Items, mWheels[0].getCurrentItem()), mWheels[1].getCurrentItem())));
        mWheels[2].setCurrentItem(0);
    }

    @Override
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            // The view passed is always null here; the library passes the view given to
            // show(View), which this stub lacks.
            mOptions.optionsSelectListener.onOptionsSelect(mWheels[0].getCurrentItem(),
                    mWheels[1].getCurrentItem(), mWheels[2].getCurrentItem(), null);
        }
    }

    /** Fills the second wheel for the first wheel's item, then the third. */
    private void showSecond() {
        mWheels[1].setItems(texts(at(mOptions2Items, mWheels[0].getCurrentItem())));
        if (mOptions.restoreItem) {
            mWheels[1].setCurrentItem(0);
        }
        showThird();
    }

    private void showThird() {
        mWheels[2].setItems(texts(at(at(mOptions3Items, mWheels[0].getCurrentItem()), mWheels[1].getCurrentItem())));
        if (mOptions.restoreItem) {
            mWheels[2].setCurrentItem(0);
        }
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() || lists.get(index) == null
                ? Collections.<E>emptyList() : lists.get(index);
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        return texts;
    }
}
