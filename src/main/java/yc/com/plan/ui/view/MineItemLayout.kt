/*
 * Builds a row by inflating a fixed layout into this ConstraintLayout and applying XML attributes.
 * These set a name, a subtitle and its color, a main icon and a secondary image, plus whether a
 * divider, an arrow and the icon are shown. The two-argument constructor does the inflation, and
 * it must run before any setter or getSubIv, because those look the child views up by id.
 */
package yc.com.plan.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import yc.com.plan.R

class MineItemLayout(
        context: Context, attr:AttributeSet?, defStyleAttr:Int, style:Int
):ConstraintLayout(context,attr,defStyleAttr,style){


    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0, 0) {
        inflateLayout()
        val t = context.obtainStyledAttributes(attr,R.styleable.MineItemLayout)
        // All three visibility flags default to true, so a view is hidden only when its attribute
        // is explicitly false.
        val lineVisibe = t.getBoolean(2,true)
        val arrowVisible = t.getBoolean(0,true)
        val iconVisible = t.getBoolean(1,true)
        var name = t.getText(7)
        val subName = t.getText(5)
        val icon = t.getDrawable(3)
        val subIcon = t.getDrawable(4)
        val color = t.getColor(6,resources.getColor(R.color.color_999999))
        if(!lineVisibe)findViewById<View>(R.id.view_main_item_line).visibility = View.GONE
        if(!arrowVisible)findViewById<ImageView>(R.id.tv_mine_item_arrow).visibility = View.GONE
        // When the icon is hidden, its drawable is never set.
        if(!iconVisible)findViewById<ImageView>(R.id.iv_mine_item_icon).visibility = View.GONE
        else findViewById<ImageView>(R.id.iv_mine_item_icon).setImageDrawable(icon)

        findViewById<TextView>(R.id.tv_mine_item_name).text = name
        findViewById<TextView>(R.id.tv_mine_item_sub).text = subName
        findViewById<TextView>(R.id.tv_mine_item_sub).setTextColor(color)
        findViewById<ImageView>(R.id.iv_mine_item_sub).setImageDrawable(subIcon)
        t.recycle()
    }

    // layout resource id
    private fun getLayoutId():Int{
        return R.layout.layout_mine_item
    }

    fun setName(name:String){
        findViewById<TextView>(R.id.tv_mine_item_name).setText(name)
    }

    fun setSubName(subText:String?){
        findViewById<TextView>(R.id.tv_mine_item_sub).setText(subText)
    }

    /**
     * Exposes the secondary image so callers can load into it directly.
     */
    fun getSubIv():ImageView{
        return findViewById(R.id.iv_mine_item_sub)
    }

    fun inflateLayout(){
        View.inflate(context,getLayoutId(),this)
    }
}
