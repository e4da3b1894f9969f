/*
 * Fills check_file_item cells with an icon chosen by DocumentModel type and the document's title.
 * Types 1 to 5 map to the ppt, xls, txt, pdf and exe icons; for example, type 0 or 6 keeps
 * cell_doc.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jhgf.sars.zcx.R;

import tai.mengzhu.circle.entity.DocumentModel;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {
    /**
     * Created without data; items must be supplied afterwards through the adapter's list methods.
     */
    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {

        // Icon by document type; unknown types fall back to the doc icon
        int type = item.getType();
        int res = R.mipmap.cell_doc;
        if (type == 4) {
            res = R.mipmap.cell_pdf;
        } else if (type == 3) {
            res = R.mipmap.cell_txt;
        } else if (type == 5) {
            res = R.mipmap.cell_exe;
        } else if (type == 1) {
            res = R.mipmap.cell_ppt;
        } else if (type == 2) {
            res = R.mipmap.cell_xls;
        }
        // The icon is set on every bind, so a recycled cell never keeps the previous document's
        // icon.
        helper.setImageResource(R.id.img, res);
        helper.setText(R.id.title, item.getTitle());
    }
}
