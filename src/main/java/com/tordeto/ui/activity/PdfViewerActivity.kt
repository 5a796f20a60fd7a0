package com.tordeto.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.tordeto.BuildConfig
import com.tordeto.databinding.ActivityPdfviewerBinding
import com.tordeto.helper.Utility
import com.tordeto.helper.gone
import com.tordeto.helper.onClick
import com.tordeto.helper.visible
import java.io.File

/**
 * Shows a downloaded document kept on the device: a PDF page by page, any other file type as an
 * image. Extras: file_path, title, file_type ("pdf" for a PDF), isShare (offer the share icon) and
 * documentType (the flow whose referral check runs once the document has been shared).
 */
class PdfViewerActivity : BaseActivity() {

    var binding: ActivityPdfviewerBinding? = null
    private var file: File? = null
    private var isPdf = true
    private var documentFlow: String? = null
    private lateinit var shareLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfviewerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        shareLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && !documentFlow.isNullOrEmpty()) {
                Utility.checkRefrralAPI(this, documentFlow)
            }
        }
        val extras = intent.extras
        documentFlow = extras?.getString("documentType")
        binding!!.toolbar.tvTitle.text = extras?.getString("title") ?: ""
        binding!!.toolbar.ivBack.onClick { finish() }
        if (extras?.getBoolean("isShare", false) == true) binding!!.toolbar.ivShare.visible()
        else binding!!.toolbar.ivShare.gone()
        binding!!.toolbar.ivShare.onClick { shareFile() }

        val path = extras?.getString("file_path")
        if (path.isNullOrEmpty() || !File(path).exists()) {
            Toast.makeText(this, "File does not exist!", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        file = File(path)
        isPdf = extras.getString("file_type", "pdf").equals("pdf", ignoreCase = true)
        if (isPdf) {
            binding!!.ImageView.gone()
            binding!!.pdfView.visible()
            binding!!.pdfView.initWithFile(file!!)
        } else {
            binding!!.pdfView.gone()
            binding!!.ImageView.visible()
            binding!!.ImageView.setImageURI(Uri.fromFile(file))
        }
    }

    private fun shareFile() {
        val shared = file ?: return
        val uri = FileProvider.getUriForFile(this, BuildConfig.APPLICATION_ID + ".provider", shared)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = if (isPdf) "application/pdf" else "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            shareLauncher.launch(Intent.createChooser(intent, "Share With"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No App Available", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        binding?.pdfView?.closePdfRender()
        super.onDestroy()
    }
}
