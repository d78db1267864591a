/*
 * Shows one mail message from a folder and lets the user open or download its attachments.
 * onCreate reads the message index and folder name from the intent and calls loadMailDetail, which
 * runs fetchMessage off the UI path; fetchMessage opens the folder, fills the header fields and
 * walks the MIME tree with processPart, which collects the body text and records attachment parts
 * into attachments. When that pass completes, the text views, the web view and the attachment list
 * are filled from this shared state. Tapping an attachment with no file yet sets downloadingName
 * and runs fetchMessage again through startDownload, so processPart writes only the part whose
 * decoded name matches, and a non-empty downloadingName blocks a second download and keeps the
 * list from growing.
 */
package com.fenbetra.yuh.lzu.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import androidx.bill.BackgroundScheduler;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.uzlrdl.a40;
import androidx.shared.HintAction;
import androidx.shared.HintActions;
import androidx.uzlrdl.rk2;
import androidx.uzlrdl.sl1;

import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenbetra.yuh.lzu.adapter.MailItemAdapter;
import com.fenbetra.yuh.lzu.base.BaseActivity;
import com.fenbetra.yuh.lzu.databinding.ActivityMailItemBinding;
import com.fenbetra.yuh.lzu.model.MailItem;
import com.fenbetra.yuh.lzu.model.eventbus.EBMainHideMsg;
import com.fenbetra.yuh.lzu.view.HintLayout;
import com.google.gson.reflect.TypeToken;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.mail.Address;
import javax.mail.Flags;
import javax.mail.Folder;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Store;
import javax.mail.internet.ContentType;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeUtility;
import javax.mail.internet.ParseException;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements HintAction so HintActions can draw loading and hint states into the layout returned
 * by getHintLayout.
 */
public class MailItemActivity extends BaseActivity implements HintAction {
    public ActivityMailItemBinding binding;
    /**
     * Senders, or recipients for the "Sent Items" folder, decoded and appended by fetchMessage.
     */
    public String addresses = "";
    public String dateText = "";
    public String subject = "";
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
    /**
     * HTML fragment shown in the web view; later body parts overwrite earlier ones, so the last
     * one read in the walk is what remains.
     */
    public String bodyText = "";
    /**
     * Filled only while downloadingName is empty, that is during the load pass; download passes
     * read the same parts but add nothing.
     */
    public List<MailItem> attachments = new ArrayList<>();
    /**
     * Index into folder.getMessages(), taken from the "which" extra with 0 as default.
     */
    public int messageIndex = 0;
    public MailItemAdapter adapter;//recycleView中附件列表的适配器

    /*
     * Set this to true if you don't want the content of the non-text parts to be read.
     */
    public static boolean skipBodyParts = false;
    /*
     * 当前所在multipart的嵌套深度
     */
    public int multipartDepth = 0;
    /**
     * Once set it stays set for the rest of the pass, so every later leaf MimeBodyPart below the
     * top level is treated as an attachment; fetchMessage resets it before each pass.
     */
    public boolean hasInputStream = false;
    /**
     * Empty means no download is running; onItemClick ignores taps while it is set, and both
     * outcomes of startDownload clear it.
     */
    public String downloadingName = "";//当前正在下载的附件名
    /**
     * The first unnamed part becomes "Attachment1", the next "Attachment2".
     */
    public int unnamedAttachmentCount = 1;//用于给没有名字的附件编号

    /**
     * Built in onComplete as the attachment count followed by sizeText in brackets;
     * toggleContentView puts it back when the web view is shown again.
     */
    public String attachmentSummary = "";
    /**
     * Stays empty when the message has no sent date, so saved names then start with "_".
     */
    public String sentTimeMillis = "";//邮件发送时间，用作附件文件名的前缀
    /**
     * Size of the whole message, formatted by ConvertUtils.byte2FitMemorySize, not the size of the
     * attachments.
     */
    public String sizeText = "";
    /**
     * Replaced in onCreate by the "mail_type" extra; only the exact value "Sent Items" switches
     * the address line to recipients.
     */
    public String folderName = "INBOX"; //表示来自INBOX还是Sent Items

    public int loadCount = 0;


    /**
     * Built with the Handler(Callback) constructor while the activity is created, so it runs on
     * the main looper and lets the background walk refresh the web view; returning false only lets
     * Handler.handleMessage run as well.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 10:
                    loadCount++;
                    // bodyText is read when the message is handled, so the view shows whatever
                    // body the walk has reached by then.
                    binding.webView.loadDataWithBaseURL(null,wrapInHtml(bodyText),
                            "text/html", "UTF-8", null);

                    break;
                default:
            }
            return false;
        }
    });

    /**
     * The recursive method that will actually get into the parts of the e-mail.
     * Since the structure of a multipart/MIME message can be nested to an
     * unknown and arbitrary degree, the parts are processed recursively.
     *
     * @param p The Part to process.
     */
    public final void processPart(Part p) throws IOException, MessagingException {


        // Stays null for parts without a file name; that null is what separates a message body
        // from a named text attachment below.
        String filename = null;

        // 获取content type
        String s = p.getContentType();
        // The content type is parsed only for logging; a ParseException is caught so a malformed
        // header does not stop the walk.
        try {
            ContentType ct = new ContentType(s);
            LogUtils.i("CONTENT-TYPE: " + ct.toString() + "\n-----------1111");
        } catch (ParseException pex) {
            LogUtils.i("BAD CONTENT-TYPE: " + s);
        }

        // Kept in encoded form; it is decoded each time it is compared, logged or put into a path.
        String fName = p.getFileName();
        if (fName != null) {
            // 解码附件名称，并写入取到的文件的名字
            filename = fName;
            LogUtils.i("FILENAME: " + MimeUtility.decodeText(filename));
        }


        /* Using isMimeType to determine the content type avoids
         * fetching the actual content data until we need it.
         */
        // 这部分为处理正文部分
        if (p.isMimeType("text/plain") && filename == null) {
            LogUtils.i("This is plain text");
            LogUtils.i("---------------------------");
            LogUtils.i(p.toString());
            try {
                // Escapes first, then turns newlines into breaks: "a<b\nc" becomes "a&lt;b<br>c";
                // a failed getContent keeps the previous bodyText and is only logged.
                bodyText = TextUtils.htmlEncode((String) p.getContent()).replace("\n", "<br>");
            } catch (Exception e) {
                LogUtils.e(e.toString());
                e.printStackTrace();
            }

            // Posted right away so the web view shows this body before the rest of the walk
            // finishes.
            Message m = new Message();
            m.what = 10;
            handler.sendMessage(m);
        }
        else if (p.isMimeType("text/plain")) {
            // A named text/plain part is not read as body text; it only switches on attachment
            // recording for itself and later parts.
            hasInputStream = true;//表示有附件
        }
        else if (p.isMimeType("multipart/*")) {
            LogUtils.i("This is a Multipart");
            LogUtils.i("---------------------------");
            // Depth is raised around the children so they pass the depth test in the save step,
            // while the top-level message, at depth 0, does not.
            Multipart mp = (Multipart)p.getContent();
            multipartDepth++;
            int mpCount = mp.getCount();
            for (int i = 0; i < mpCount; i++)
                processPart(mp.getBodyPart(i));
            multipartDepth--;
        }
        /* This case is a Nested Message. This part is an embedded Message
         * or MimeMessage.  javax.mail.Message is a subclass of javax.mail.Part.
         */
        else if (p.isMimeType("message/rfc822")) {
            LogUtils.i("This is a Nested Message");
            LogUtils.i("---------------------------");
            // A nested message counts as one more level, so its content can pass the depth test.
            multipartDepth++;
            processPart((Part) p.getContent());
            multipartDepth--;
        }
        else {
            // After the first stream part of a pass, no later non-text part has its content read.
            if (skipBodyParts || hasInputStream)
                LogUtils.i("---------------------------");
            else {
                Object o = p.getContent(); // This forces a getInputStream()
                // Which Java type comes back depends on the data handler; text types such as
                // text/html give a String, so an HTML body lands here.
                if (o instanceof String) {
                    LogUtils.i("This is a string");
                    // Kept unescaped, so HTML is rendered as markup and replaces any earlier plain
                    // body.
                    bodyText = (String)o;

                    Message m = new Message();
                    m.what = 10;
                    handler.sendMessage(m);
                } else if (o instanceof InputStream) {
                    // From here on the else branch reads no more contents in this pass.
                    hasInputStream = true;//表示有附件
                    LogUtils.i("This is just an input stream");
                    LogUtils.i("---------------------------");

                } else {
                    LogUtils.i("This is an unknown type");
                    LogUtils.i("---------------------------");
                    LogUtils.i(o.toString());
                }
            }
        }


        /*
         * If we are nested down inside a Multipart
         * and if we have found an attached InputStream,
         * then record the attachment, and write it to a file
         * if it is the one being downloaded.
         */

        LogUtils.i(hasInputStream + "====" + (multipartDepth != 0) + "====" + (p instanceof MimeBodyPart) + "======" + !p.isMimeType("multipart/*"));
        // Example: a multipart holding an unnamed text/plain part and then a PDF; the text part
        // comes first while the flag is false and becomes the body, the PDF sets the flag and is
        // recorded, and the enclosing multipart is skipped both by its type and by depth 0.
        if (hasInputStream && multipartDepth != 0 &&  (p instanceof MimeBodyPart) &&
                !p.isMimeType("multipart/*")) {
            LogUtils.i("=====save=====" + multipartDepth);

            String gotFileName = filename;


            // Numbered in walk order, so names match between passes over the same message.
            if (gotFileName == null) { //没有文件名时使用默认名称
                gotFileName = "Attachment" + unnamedAttachmentCount;
                unnamedAttachmentCount++;
            }


            LogUtils.i("Saving attachment to file " + MimeUtility.decodeText(gotFileName));
            try {

                // Used as a plain string prefix, so the file lands inside that directory only if
                // the value ends with a separator.
                String sdcardPath = a40.q;
                if (FileUtils.createOrExistsDir(sdcardPath)) {
                    // 附件名中的路径分隔符替换掉，防止写到附件目录之外
                    String filePath = sdcardPath + sentTimeMillis + "_" + MimeUtility.decodeText(gotFileName).replace("/", "_");
                    File file = new File(filePath);
                    boolean flag = false;
                    // Only the part chosen in onItemClick is written; during the load pass
                    // downloadingName is empty, so parts are only listed.
                    if (MimeUtility.decodeText(gotFileName).equals(downloadingName)){
                        ((MimeBodyPart)p).saveFile(file);
                        flag = true;
                    } else {
                        if (file.exists()) {
                            LogUtils.i(MimeUtility.decodeText(gotFileName), "文件已存在");
                        }
                    }
                    LogUtils.i(downloadingName);
                    // The download pass must not add entries because attachments already holds
                    // every part from the load; onItemClick later finds the file because the path
                    // is built the same way.
                    if (downloadingName.length() == 0) {
                        MailItem mi = new MailItem(MimeUtility.decodeText(gotFileName), filePath, flag);
                        attachments.add(mi);
                    }
                }
            } catch (IOException ioex) {
                LogUtils.file("邮件附件文件保存失败: " + ioex);
                LogUtils.e("邮件附件文件保存失败: " + ioex);
                // During the load a save failure is only logged so the rest of the message still
                // loads; during a download it is rethrown and reaches startDownload's onError
                // through fetchMessage.
                if (downloadingName.length() != 0) {
                    throw ioex;
                }
            }

        }
    }


    /**
     * Caps image width at the page width so large inline images scale down instead of widening the
     * page.
     */
    public final String wrapInHtml(String content) {
        return "<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>" + content + "</body></html>";
    }

    /**
     * Wired to fourthTextView in onCreate, the view that also shows the subject.
     */
    private void onBackClick(View view) {
        finish();
    }


    //隐藏或显示附件列表
    private void toggleContentView(View view) {
        // Swaps the web view and the list, and flips the header text between a prompt and
        // attachmentSummary.
        if (binding.recyclerView.getVisibility() == View.GONE) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.webView.setVisibility(View.GONE);
            binding.thirdTextView.setText("点击查看邮件内容");
        }
        else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.webView.setVisibility(View.VISIBLE);
            binding.thirdTextView.setText(attachmentSummary);
        }
    }


    //点击recylceview的item下载或打开附件
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //打开文件
        MailItem item = this.adapter.getData().get(position);

        String path = item.getPath();
        String name = item.getName();
        String type = sl1.b(name);
        LogUtils.i(type);

        // The path depends only on sent time and name, so a file saved in an earlier visit opens
        // directly; otherwise the tap starts a download.
        if (FileUtils.isFileExists(path)) {
            try {
                Uri uri = UriUtils.file2Uri(new File(path));

                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Read and write grants go to whichever app handles the intent.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                LogUtils.i(type + "\n" + path + "\n" + uri + "\n" + PathUtils.getExternalAppFilesPath());


                try {
                    intent.setDataAndType(uri, type);


                    startActivity(intent);
                } catch (Exception e) {

                    showToast("未找到可以打开该附件的app，请自己选择");
                    LogUtils.e(path);
                    intent.setDataAndType(uri, "*/*");
                    startActivity(intent);
                    e.printStackTrace();
                }

            }
            catch (Exception e) {
                showToast("打开失败！");
                LogUtils.e(path);
                e.printStackTrace();
            }



        }
        else {

            //下载附件
            LogUtils.i("下载");
            // Only one download at a time; a tap while another runs is ignored.
            if (downloadingName.length() != 0) {
                return;
            }
            // Must be set before the background pass starts, since processPart compares each
            // part's name against it.
            downloadingName = name;
            ((MailItem)this.adapter.getData().get(position)).setDownloading(true);
            // Refreshes the row to show its downloading state; updateAdapter later replaces every
            // row with copies whose flag is cleared.
            this.adapter.notifyItemChanged(position);
            startDownload();
        }



    }

    /*
    * 加载邮件内容
    * */
    private void loadMailInBackground(ObservableEmitter emitter) {
        // An exception from fetchMessage ends the stream with onError instead of onComplete.
        fetchMessage();
        emitter.onComplete();
    }

    /**
     * Same work as the load; it relies on downloadingName already being set so processPart writes
     * the chosen part.
     */
    private void downloadAttachmentInBackground(ObservableEmitter emitter) {
        fetchMessage();
        emitter.onComplete();
    }


    /**
     * Scoped by AndroidLifecycleScopeProvider, so the pass is disposed at the lifecycle event
     * matching the one it started in.
     */
    public final void loadMailDetail() {
        Observable.create(this::loadMailInBackground)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        d((String) o);
                    }

                    public void d(String integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure the header text views are never filled and the web view shows
                        // only a short error string.
                        MailItemActivity.this.hideLoading();
                        binding.webView.loadData("载入错误", "text/html; charset=UTF-8", null);
                    }

                    @Override
                    public void onComplete() {

                        // The header views are filled only after the whole walk, from the fields
                        // fetchMessage wrote.
                        binding.secondTextView.setText(addresses);
                        binding.firstTextView.setText(dateText);
                        binding.fourthTextView.setText(subject);
                        updateAdapter();
                        // With no attachments attachmentSummary stays empty and thirdTextView
                        // keeps its layout text.
                        if (attachments.size()>0) {
                            attachmentSummary = attachments.size() + "个附件【" + sizeText + "】";
                            binding.thirdTextView.setText(attachmentSummary);
                        }

                        // Loaded again because handler messages may have shown a partial body;
                        // this uses the final bodyText.
                        binding.webView.loadDataWithBaseURL(null,wrapInHtml(bodyText),
                                "text/html", "UTF-8", null);


                        // Posted only on a successful load, just before the loading state is
                        // hidden.
                        EventBus.getDefault().post(new EBMainHideMsg(11, true));
                        MailItemActivity.this.hideLoading();

                    }
                });


    }

    /**
     * Runs a second full fetchMessage pass over the same message; the rows are rebuilt from
     * attachments when it ends.
     */
    public final void startDownload() {

        // Kept to destroy: a pass that a pause disposed would leave downloadingName set and refuse every later click.
        Observable.create(this::downloadAttachmentInBackground)
                .compose(BackgroundScheduler.applySchedulers())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        d((String) o);
                    }

                    public void d(String integer) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The name is shown before it is cleared; clearing it and every item's
                        // flag lets new taps through again.
                        showError(downloadingName + "下载失败！");
                        downloadingName = "";
                        for (MailItem item : attachments) {
                            item.setDownloading(false);
                        }
                        updateAdapter();
                    }

                    @Override
                    public void onComplete() {
                        showSuccess(downloadingName + "下载成功！");
                        downloadingName = "";//清空下载标志
                        // The downloading flags in attachments are cleared here and the adapter is
                        // rebuilt from them, which drops the state set on the adapter's copy in
                        // onItemClick.
                        for (MailItem item : attachments) {
                            item.setDownloading(false);
                            LogUtils.i(item);

                        }
                        updateAdapter();
                    }
                });


    }


    /**
     * Each call opens its own folder session and closes it in finally, whether the walk succeeded
     * or not.
     */
    public final void fetchMessage() {
        Store store = null;
        Folder folder = null;
        // Each pass walks the message from the start, so a download pass names the parts as the load did.
        unnamedAttachmentCount = 1;
        hasInputStream = false;
        multipartDepth = 0;
        try {
            // Closed in finally together with the folder.
            store = rk2.c();
            // 得到文件夹
            folder = store.getFolder(folderName);
            // 读写模式打开邮箱
            folder.open(Folder.READ_WRITE);


            //得到邮件的所有消息
            javax.mail.Message[] messages = folder.getMessages();

            // Every header read uses messages[messageIndex]; a null or empty subject becomes the
            // placeholder "无主题".
            subject = messages[messageIndex].getSubject();
            if (subject == null || subject.length()==0) {
                subject = "无主题";

            }

            sizeText = ConvertUtils.byte2FitMemorySize(messages[messageIndex].getSize());
            LogUtils.i(messages[messageIndex].getSize() + "==========sssdf");
            Date d = messages[messageIndex].getSentDate();
            // Without a sent date, sentTimeMillis and dateText keep their earlier values.
            if (d != null) {
                sentTimeMillis = String.valueOf(d.getTime());
                dateText = dateFormat.format(d);
            }

            // "Sent Items" shows recipients; any other folder shows senders, and nothing is added
            // when getFrom returns null.
            if (folderName.equals("Sent Items")) {
                //收件人
                Address[] tos = messages[messageIndex].getAllRecipients();
                if (tos != null) {
                    for (Address to : tos) {
                        // Entries are appended with no separator; only the bracket replacement
                        // below breaks lines.
                        addresses += MimeUtility.decodeText(to.toString());
                    }
                }
                else {
                    addresses = "无收件人";
                }
            }
            else {
                //发件人
                Address[] froms = messages[messageIndex].getFrom();
                if (froms != null) {
                    for (Address from : froms) {
                        addresses += MimeUtility.decodeText(from.toString());
                    }
                }
            }
            // Example: "Name <box>" becomes "Name " and "box" on the next line.
            addresses = addresses.replaceAll("<", "\n").replace(">", "");
            // The walk runs after the headers so saved file names use this message's
            // sentTimeMillis.
            processPart(messages[messageIndex]);


            // The seen flag is set only after a full walk; any failure skips it and is rethrown as
            // a RuntimeException so the observer's onError runs.
            messages[messageIndex].setFlag(Flags.Flag.SEEN, true);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        finally {
            try {
                // close(false) does not expunge; a close failure is only logged and does not
                // replace the walk's own exception.
                if (folder != null && folder.isOpen()) folder.close(false);
                if (store != null) store.close();
            } catch (MessagingException e) {
                e.printStackTrace();
            }
        }

    }


    //用attachments的副本刷新附件列表
    public final void updateAdapter() {
        // Deep copies keep the adapter's items apart from attachments, so the downloading flag set
        // on a row in onItemClick does not touch the source list.
        adapter.setList(CloneUtils.deepClone(attachments,
                new TypeToken<List<MailItem>>() {}.getType()));
    }


    public void showStatus(int status) {
        // Shows the given status through HintActions in the layout from getHintLayout.
        HintActions.showLoading(this, status);

    }


    @Override
    public void hideLoading() {
        HintActions.hideLoading(this);


    }

    @Override
    public HintLayout getHintLayout() {
        // HintActions draws loading and hint states into this layout.
        return binding.hintLayout;
    }

    @Override
    public void showHint(int status, String msg) {
        HintActions.showHint(this, status, msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMailItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setImmersiveView(binding.appBar);
        setSupportActionBar(binding.toolbar);

        // The loading state lasts until the load pass ends, when onComplete or onError calls
        // hideLoading.
        showStatus(2131820545);

        Intent intent = getIntent();
        try {

            // With no extra the index stays 0; folderName takes whatever the "mail_type" extra
            // holds.
            messageIndex = intent.getIntExtra("which",0);
            folderName = intent.getStringExtra("mail_type");
        } catch (Exception e) {
            e.printStackTrace();
        }



        binding.fourthTextView.setOnClickListener(this::onBackClick);

        binding.thirdTextView.setOnClickListener(this::toggleContentView);


        WebSettings webSettings = binding.webView.getSettings();
        // Fits wide HTML to the screen and keeps pinch zoom without the on-screen buttons.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDisplayZoomControls(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(MailItemActivity.this));
        // Starts empty and is filled by updateAdapter once the load completes.
        adapter = new MailItemAdapter(new ArrayList<>());

        adapter.setOnItemClickListener(this::onItemClick);
        binding.recyclerView.setAdapter(adapter);



        // Started last because onComplete calls updateAdapter, which needs the adapter created
        // above.
        loadMailDetail();

    }
}
