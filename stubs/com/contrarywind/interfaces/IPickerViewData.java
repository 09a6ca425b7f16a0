// Stand-in for Android-PickerView (com.bigkoo.pickerview + com.contrarywind wheelview), written for this project because the library is not served.
package com.contrarywind.interfaces;

/** An options item that gives its own row text (other items show String.valueOf(item)). */
public interface IPickerViewData {
    String getPickerViewText();
}
