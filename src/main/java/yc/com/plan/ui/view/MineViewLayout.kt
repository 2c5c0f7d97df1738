/*
 * Inflates a fixed layout into this ConstraintLayout and sets its icon and name from XML
 * attributes. The subtitle text and secondary image are left for callers through setSubName and
 * getSubIv. Those methods find the children by id, so they rely on the two-argument constructor
 * having inflated the layout first.
 */
package yc.com.plan.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import yc.com.plan.R

class MineViewLayout(
        context: Context, attr:AttributeSet?, defStyleAttr:Int, style:Int
):ConstraintLayout(context,attr,defStyleAttr,style){


    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0, 0) {
        inflateLayout()
        val t = context.obtainStyledAttributes(attr,R.styleable.MineViewLayout)

        val name = t.getText(1)
        val icon = t.getDrawable(0)
        findViewById<ImageView>(R.id.iv_mine_item_icon).setImageDrawable(icon)
        findViewById<TextView>(R.id.tv_mine_item_name).setText(name)
        t.recycle()
    }

    // layout resource id
    private fun getLayoutId():Int{
        return R.layout.layout_mine_view
    }

    fun setName(name:String){
        findViewById<TextView>(R.id.tv_mine_item_name).setText(name)
    }

    /**
     * A null value is passed straight to setText, which clears the label.
     */
    fun setSubName(subName:String?){
        findViewById<TextView>(R.id.tv_mine_item_sub).setText(subName)
    }

    fun getSubIv():ImageView{
        return findViewById(R.id.iv_mine_item_sub)
    }

    fun inflateLayout(){
        View.inflate(context,getLayoutId(),this)
    }
}
