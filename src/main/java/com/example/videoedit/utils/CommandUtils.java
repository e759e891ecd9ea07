package com.example.videoedit.utils;

import com.viterbi.common.utils.VtbLogUtil;

public class CommandUtils {


    /**
     * 组装 Cmd 命令
     * @param cmd 命令模板
     * @param params 格式化参数
     * @return 拆分后的命令数组
     */
    public static String[] formatCommand(String cmd, Object... params) {
        VtbLogUtil.e("------------------",cmd);
        //split处理--防止包含空格的文件写法
        cmd = cmd.replaceAll(" ", "-789-456-");
        cmd = String.format(cmd, params);
        VtbLogUtil.e("------------------",   "cmd==" + cmd);
        return cmd.split("-789-456-");
    }

}
