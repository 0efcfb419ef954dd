/*
 * GridView that measures its height as AT_MOST Integer.MAX_VALUE >> 2, so it grows to fit every
 * row and leaves any scrolling to an outer parent.
 */
package com.minonix.integrated.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

//禁止滚动的GridView
public class NoScrollGridView extends GridView {
	
	public NoScrollGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public NoScrollGridView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
