/*
 * Posts one local notification that opens MainActivity when tapped, shortly after the service is
 * created. onCreate hands createNotification to ThreadUtil with a 5000 ms delay.
 * createNotification registers channel "100" on Android O and later, then builds the notification
 * against that same channel id and posts it with id 1. onBind returns null, so clients cannot bind
 * and the service only runs when started.
 */
package yc.com.plan.ui.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.ui.util.ThreadUtil
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import yc.com.plan.R
import yc.com.plan.ui.activity.MainActivity

class NotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        ThreadUtil.instance.runOnMainDelayed({ createNotification() },5000)
    }

    fun createNotification(){
        var  manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a notification is only shown if its channel already exists, so
            // this must run before notify. Creating a channel whose id already exists leaves its
            // importance, lights and vibration as they were first set.
            val channel = NotificationChannel("100", "测试", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableLights(true)
            channel.lightColor = Color.WHITE
            channel.vibrationPattern = longArrayOf(100, 200, 100, 200)
            if (channel.canBypassDnd())
                channel.setBypassDnd(true)//可以绕过，即不受“打扰模式”影响
            //公开显示时改为锁屏隐藏
            if (channel.lockscreenVisibility == Notification.VISIBILITY_PUBLIC)
                channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
            manager.createNotificationChannel(channel)
        }
        // This id must equal the channel id created above, or the notification is dropped on
        // Android O and later.
        val notificationBuilder = NotificationCompat.Builder(this,"100")
        notificationBuilder.setContentTitle("通知测试")
        notificationBuilder.setContentText("这是一则测试通知")
        notificationBuilder.setWhen(System.currentTimeMillis())
        notificationBuilder.setSmallIcon( R.mipmap.ic_launcher_round)

        notificationBuilder.setAutoCancel(true)
        // Priority 0 is PRIORITY_DEFAULT; it only matters below Android O, where no channel
        // importance applies.
        notificationBuilder.setPriority(0)


        //此处的intent是跳转界面的intent
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        notificationBuilder.setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        val isNotify = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // The fixed id 1 means each post replaces the previous notification rather than adding
        // one. The enabled check above is only logged and does not stop the post.
        NotificationManagerCompat.from(this).notify(1, notification)
        Log.e("TAG","createNotification: " + isNotify)
    }
}
