/*
 * Inflates a fixed item layout into this ConstraintLayout and fills its name label and icon from
 * XML attributes. Setters change the name and show or hide an unread count. Only the two-argument
 * constructor inflates the children, so the setters assume that constructor was used.
 */
package yc.com.plan.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import yc.com.plan.R

class MessageItemLayout(
        context: Context,
        attr:AttributeSet?,
        defStyleAttr:Int,
        style:Int
):ConstraintLayout(context,attr,defStyleAttr,style){



    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0, 0) {
        inflateLayout()
        val t = context.obtainStyledAttributes(attr,R.styleable.MessageItemLayout)
        var name = t.getText(1)
        val icon = t.getDrawable(0)
        findViewById<TextView>(R.id.tv_mine_item_name).text = name
        findViewById<ImageView>(R.id.iv_mine_item_icon).setImageDrawable(icon)
        t.recycle()
    }

    // layout resource id
    private fun getLayoutId():Int{
        return R.layout.layout_message_item
    }

    fun setName(name:String){
        findViewById<TextView>(R.id.tv_mine_item_name).setText(name)
    }

    /**
     * A positive count shows the badge with the number, so 3 shows "3"; zero or negative hides it
     * with GONE so it takes no space.
     */
    fun setSubTitle(count:Int){
        if(count>0){
            findViewById<TextView>(R.id.tv_unread).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_unread).text = count.toString()
        }else{
            findViewById<TextView>(R.id.tv_unread).visibility = View.GONE
        }

    }

    fun inflateLayout(){
        View.inflate(context,getLayoutId(),this)
    }


}
